/*
 * Shows a list of example strings in a RecyclerView, one text row per item with a bullet prefix.
 * onCreateViewHolder inflates a row and wraps it in a holder that finds its text view once.
 * bindItem then only resets that text from the list entry at the given position.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public class ExamplesAdapter extends RecyclerView.Adapter {
    View inflatedView;
    List<String> items;
    /**
     * Created once from the constructor's context and reused for every inflated row.
     */
    private LayoutInflater inflater;

    public ExamplesAdapter(Context context, List<String> items) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ExampleViewHolder.
        bindItem((ExamplesAdapter.ExampleViewHolder) holder, position);
    }

    public void bindItem(ExamplesAdapter.ExampleViewHolder holder, int position) {
        String item = items.get(position);
        // Example: if items.get(2) is "x", row 2 shows "•   x", a bullet followed by three spaces.
        holder.textView.setText("•   " + item);
    }

    @Override
    public ExamplesAdapter.ExampleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflatedView keeps only the most recently inflated row. attachToRoot is false because
        // RecyclerView attaches the row itself.
        inflatedView = inflater.inflate(LayoutIds.item_after_survey_examples, parent, false);
        ExamplesAdapter.ExampleViewHolder exampleViewHolder = new ExamplesAdapter.ExampleViewHolder(inflatedView);
        return exampleViewHolder;
    }

    public class ExampleViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public ExampleViewHolder(View view) {
            super(view);
            textView = view.findViewById(ViewIds.tv_item_after_survey_example_text);
        }
    }
}
