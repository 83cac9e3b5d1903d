/*
 * Shows survey answers as a list of checkboxes and records which ones the user ticks in a boolean
 * array indexed by row position. Each bind restores a checkbox from that array and installs a
 * click handler that writes the new state back; getCheckedStates hands out the same array so
 * callers can read the selection.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public class SurveyAnswerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private final List answers;
    private List choices;
    private ArrayList pendingAnswers = new ArrayList();
    private boolean[] checkedStates;
    View inflatedView;

    public SurveyAnswerAdapter(Context context, List answers, List choices)
    {
        inflater = LayoutInflater.from(context);
        this.answers = answers;
        this.context = context;
        this.choices = choices;
        // Sized from choices yet indexed by answer position, so choices must be at least as long
        // as answers; every entry starts unchecked.
        checkedStates = new boolean[choices.size()];
    }

    @Override
    public int getItemCount() {
        return answers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AnswerViewHolder viewHolder = (AnswerViewHolder) holder;
        bindAnswer(viewHolder, position);

    }

    /**
     * Returns the live array, not a copy: later ticks show up in it, and writing to it changes
     * what the next bind displays.
     */
    public boolean[] getCheckedStates()
    {
        return checkedStates;
    }

    public void bindAnswer(final AnswerViewHolder holder, int position)
    {
        if ( answers != null && answers.size() > 0)
        {
            // The checked state is restored from checkedStates on bind, so a recycled checkbox
            // shows its own row's tick.
            holder.checkBox.setText((CharSequence) answers.get(position));
            holder.checkBox.setChecked(checkedStates[position]);
            // The handler is replaced on each bind and uses the holder's adapter position at click
            // time, so the flag lands on the row that was actually tapped.
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The checkbox has already toggled when onClick runs, so isChecked reports the
                    // new state.
                    if (holder.checkBox.isChecked())
                    {
                        checkedStates[holder.getAdapterPosition()] = true;
                    }
                    else
                    {
                        checkedStates[holder.getAdapterPosition()] = false;
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public AnswerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        inflatedView = inflater.inflate(LayoutIds.item_survey_answers_list, parent, false);
        AnswerViewHolder holder = new AnswerViewHolder(inflatedView);
        return holder;
    }

    public class AnswerViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        public AnswerViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(ViewIds.item_answer_checkbox);
        }
    }
}
