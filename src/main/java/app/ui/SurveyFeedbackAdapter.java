/*
 * Shows survey results as one row per answer, each with a percentage label and a progress bar,
 * using the answer and vote lists from a SurveyModel. Each bind sums all votes, turns the row's
 * vote count into a whole percentage and colours the row from the caller's selected array, whose
 * index i matches answer i.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenretra.kirmiziisik.model.SurveyModel;

import java.util.List;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public class SurveyFeedbackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private Context context;
    private LayoutInflater inflater;
    private List answers;
    /**
     * Long vote counts, in the same order as answers.
     */
    private List votes;
    View inflatedView;
    private boolean[] selected;

    public SurveyFeedbackAdapter(Context context, SurveyModel model, boolean[] selected)
    {
        this.answers = model.getAnswers();
        this.votes = model.getFeedback();
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.selected = selected;
    }

    @Override
    public int getItemCount() {
        return answers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FeedbackViewHolder viewHolder = (FeedbackViewHolder) holder;
        bindFeedback(viewHolder, position);
    }

    public void bindFeedback(final FeedbackViewHolder holder, int position)
    {
        // Convert number of feedback to percentage
        int totalFeedback = 0;
        int feedback = 0;
        // The total is recomputed for every bound row; it is kept in an int, so each Long is
        // unboxed and the compound addition narrows the sum.
        for ( Long value : (List<Long>)votes )
        {
            totalFeedback += value;
        }
        // A zero total leaves every row at 0% instead of dividing by zero.
        if ( totalFeedback != 0 )
        {
            // Integer division truncates: votes 1 and 2 give a total of 3, so row 0 shows 100/3 =
            // 33 and row 1 shows 200/3 = 66, and the figures shown can add up to less than 100.
            feedback = (int) ( (long)votes.get(position) * 100 / totalFeedback );
        }
        // Set values
        holder.percentageText.setText("%" + feedback);
        holder.feedbackText.setText((CharSequence) answers.get(position));
        // The bar takes the same truncated percentage as the label.
        holder.feedbackProgress.setProgress(feedback);
        // The selected array must be at least as long as the answers list. Selected rows are
        // highlighted and the others get the plain colour, so a recycled holder shows its own row.
        if ( selected[position] )
        {
            holder.feedbackProgress.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#007c92")));
            holder.feedbackText.setTextColor(ColorStateList.valueOf(Color.parseColor("#007c92")));
            holder.percentageText.setTextColor(ColorStateList.valueOf(Color.parseColor("#007c92")));
        }
        else
        {
            holder.feedbackProgress.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#333333")));
            holder.feedbackText.setTextColor(ColorStateList.valueOf(Color.parseColor("#333333")));
            holder.percentageText.setTextColor(ColorStateList.valueOf(Color.parseColor("#333333")));
        }
    }

    @NonNull
    @Override
    public FeedbackViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        inflatedView = inflater.inflate(LayoutIds.item_survey_feedback_percentage, parent, false);
        FeedbackViewHolder holder = new FeedbackViewHolder(inflatedView);
        return holder;
    }

    public class FeedbackViewHolder extends RecyclerView.ViewHolder {
        TextView percentageText, feedbackText;
        ProgressBar feedbackProgress;
        public FeedbackViewHolder(@NonNull View itemView) {
            super(itemView);
            percentageText = itemView.findViewById(ViewIds.percentage_item);
            feedbackText = itemView.findViewById(ViewIds.text_feedback_item);
            feedbackProgress = itemView.findViewById(ViewIds.progressBar_feedback_item);
        }
    }
}
