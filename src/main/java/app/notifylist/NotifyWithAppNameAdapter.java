/*
 * Binds notifications to rows that also show the posting app's icon and name, found in appList by
 * package name. Rows are read from filteredList, which at construction and after updateList is the
 * same list object as notifyList. Taps, long presses and expand animations end in calls on the
 * NotifyListener field, so the owner must set it before rows are used. updateList replaces the
 * list contents in place and then rebinds every row.
 */
package app.notifylist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import app.databinding.ItemNotifyWithAppNameBinding;
import app.notify.AppData;
import app.notify.NotifyData;
import app.ui.CurrentNotifyListFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import tasks.ResourceHelper;

import java.util.List;

public final class NotifyWithAppNameAdapter extends RecyclerView.Adapter<NotifyWithAppNameAdapter.ViewHolder> {
    public final List<NotifyData> notifyList;
    public final List<AppData> appList;
    public List<NotifyData> filteredList;
    public final ResourceHelper formatter;
    public NotifyWithAppNameAdapter.NotifyListener listener;

    /**
     * Only appList is checked for null here; notifyList and context are stored or passed on as
     * given.
     */
    public NotifyWithAppNameAdapter(List<NotifyData> notifyList, List<AppData> appList, Context context) {
        super();
        Intrinsics.checkNotNullParameter(appList, "appList");
        this.notifyList = notifyList;
        this.appList = appList;
        this.formatter = new ResourceHelper(context);
        this.filteredList = notifyList;
    }

    @NonNull
    @Override
    public NotifyWithAppNameAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemNotifyWithAppNameBinding binding = ItemNotifyWithAppNameBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Position indexes filteredList rather than notifyList, matching getItemCount below.
        NotifyData notifyData = filteredList.get(position);

        AppData appData = null;

        // A linear scan on every bind: the first app whose package name equals the notification's
        // wins, and with no match appData stays null, so the icon is cleared and the name left
        // empty.
        for (AppData app : appList) {
            if (Intrinsics.areEqual(app.packageName, notifyData.packageName)) {
                appData = app;
                break;
            }
        }

        ItemNotifyWithAppNameBinding binding = holder.binding;

        binding.smallIcon.setImageDrawable(appData == null ? null : appData.drawable);
        binding.appName.setText(appData == null ? null : appData.name);

        binding.title.setText(notifyData.title);

        View textView = binding.text;
        Intrinsics.checkNotNullExpressionValue(textView, "notifyListItemText");
        // The body view is hidden only when both text forms are null; with text null but bigText
        // set it stays visible and shows bigText.
        textView.setVisibility((notifyData.text == null && notifyData.bigText == null) ? View.GONE : View.VISIBLE);

        if (notifyData.bigText == null) {
            binding.text.setText(notifyData.text);
        } else {
            binding.text.setText(notifyData.bigText);
        }

        binding.time.setText(formatter.formatTime(notifyData.postTime));

        binding.root.setOnClickListener(new ItemClickListener(this, notifyData));
        binding.root.setOnLongClickListener(new ItemLongClickListener(this, notifyData));
        // New holders on every bind, shared with the expand-button listener, so expand state and
        // its line and angle values start over when a row is rebound.
        Ref.BooleanRef isOpen = new Ref.BooleanRef();
        Ref.IntRef startLines = new Ref.IntRef();
        Ref.IntRef endLines = new Ref.IntRef();
        Ref.FloatRef startDeg = new Ref.FloatRef();
        Ref.FloatRef endDeg = new Ref.FloatRef();

        binding.expandBtn.setOnClickListener(new NotifyWithAppNameExpandClickListener(isOpen, startLines, binding, endLines, startDeg, endDeg, this, holder));

        TextView text = binding.text;
        textView.getViewTreeObserver().addOnPreDrawListener(new NotifyWithAppNamePreDrawListener(text, binding));
    }

    @Override
    public int getItemCount() {
        return filteredList.size();
    }

    public interface NotifyListener {
        void onItemClick(String uuid);
        void onItemLongClick(String uuid);
        void onExpandChanged(int adapterPosition);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemNotifyWithAppNameBinding binding;

        public ViewHolder(ItemNotifyWithAppNameBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public final void updateList(
            @NotNull List<NotifyData> notifyList
    ) {
        Intrinsics.checkNotNullParameter(notifyList, "notifyList");
        // The new items are copied into the held list instead of swapping the reference, so other
        // holders of that list object see them too.
        this.notifyList.clear();
        this.notifyList.addAll(notifyList);
        int index = CurrentNotifyListFragment.DEFAULT_INDEX;
        // filteredList is pointed back at the full list, dropping any narrower selection it held.
        this.filteredList = this.notifyList;
        // No finer change information is kept, so every row is rebound.
        notifyDataSetChanged();
    }
}
