/*
 * Binds notifications to RecyclerView rows showing title, body and formatted post time, and wires
 * click, long-press and expand-button handlers to each row. Row events leave through the
 * NotifyListener field, which the owner must set before rows are tapped or expanded. After each
 * bind, a one-shot pre-draw listener on the body text decides whether the expand button shows and
 * fades the row in. The list passed to the constructor is kept by reference, so its current size
 * drives getItemCount.
 */
package app.notifylist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemNotifyBinding;
import app.notify.NotifyData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import tasks.ResourceHelper;

import java.util.List;

public final class NotifyListAdapter extends RecyclerView.Adapter<NotifyListAdapter.ViewHolder> {
    public final List<NotifyData> notifyList;
    public final ResourceHelper formatter;
    /**
     * Starts null and is assigned by the owner; the expand animation listener throws if it is
     * still null when an animation ends.
     */
    public NotifyListAdapter.NotifyListener listener;

    public NotifyListAdapter(List<NotifyData> notifyList, Context context) {
        super();
        this.notifyList = notifyList;
        formatter = new ResourceHelper(context);
    }

    @NonNull
    @Override
    public NotifyListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemNotifyBinding binding = ItemNotifyBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        NotifyData notifyData = notifyList.get(position);

        ItemNotifyBinding binding = holder.binding;
        binding.title.setText(notifyData.title);

        // The long form of the text wins when present; otherwise the short text is shown, even
        // when it is null.
        if (notifyData.bigText == null) {
            binding.text.setText(notifyData.text);
        } else {
            binding.text.setText(notifyData.bigText);
        }

        binding.time.setText(formatter.formatTime(notifyData.postTime));

        binding.root.setOnClickListener(new NotifyClickListener(this, notifyData));
        binding.root.setOnLongClickListener(new NotifyLongClickListener(this, notifyData));

        // These holders are created anew on every bind and shared with the expand-button listener,
        // so its open flag, line counts and angles restart whenever a row is rebound.
        Ref.BooleanRef isOpen = new Ref.BooleanRef();
        Ref.IntRef startLines = new Ref.IntRef();
        Ref.IntRef endLines = new Ref.IntRef();
        Ref.FloatRef startDeg = new Ref.FloatRef();
        Ref.FloatRef endDeg = new Ref.FloatRef();

        binding.expandBtn.setOnClickListener(new ExpandButtonClickListener(isOpen, startLines, binding, endLines, startDeg, endDeg, this, holder));

        TextView textView = binding.text;
        // The line count is only known after layout, so the check waits for the next pre-draw
        // pass; a new listener is added on every bind.
        textView.getViewTreeObserver().addOnPreDrawListener(new NotifyTextPreDrawListener(textView, binding));
    }

    @Override
    public int getItemCount() {
        return notifyList.size();
    }

    public interface NotifyListener {
        void onItemClick(String uuid);
        void onItemLongClick(String uuid);
        void onExpandChanged(int adapterPosition);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemNotifyBinding binding;

        public ViewHolder(ItemNotifyBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
