/*
 * Shows a list of AppData entries as ignore-list rows in a RecyclerView, each with the app's name
 * and icon. onCreateViewHolder inflates item_ignore_list and gathers its three child views into an
 * ItemIgnoreListBinding, which IgnoreViewHolder keeps. onBindViewHolder fills the row from items
 * and attaches new tap and long-press handlers that report the package name through the listener
 * field. That field must be assigned before any row can be pressed, because both handlers throw
 * while it is null.
 */
package app.notifylist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.notify.AppData;

import com.selvinix.notificationsaver.R;

import kotlin.jvm.internal.Intrinsics;
import viewbinding.ItemIgnoreListBinding;
import androidx.viewbinding.ViewBindings;

import java.util.List;

public final class IgnoreListAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference. getItemCount and onBindViewHolder read it live, so edits must be followed
     * by the matching notify call.
     */
    public final List<AppData> items;
    public IgnoreActionListener listener;

    public IgnoreListAdapter(List<AppData> list) {
        this.items = list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The parent supplies layout params, but the view is not attached to it, since
        // RecyclerView adds row views itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_ignore_list, viewGroup, false);
        // id of the view that is looked up next, reported if it is missing
        int missingId = R.id.ignoreListItemAppName;
        TextView appName = (TextView) ViewBindings.findChildViewById(view, R.id.ignoreListItemAppName);
        if (appName != null) {
            missingId = R.id.ignoreListItemContainer;
            ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.ignoreListItemContainer);
            if (container != null) {
                missingId = R.id.ignoreListItemIcon;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.ignoreListItemIcon);
                if (icon != null) {
                    ItemIgnoreListBinding itemIgnoreListBinding = new ItemIgnoreListBinding((ConstraintLayout) view, appName, container, icon);
                    return new IgnoreViewHolder(itemIgnoreListBinding);
                }
            }
        }
        // Reached when a lookup returned null, and missingId names the view that failed. For
        // example, a missing container reports ignoreListItemContainer, because the name lookup
        // had already succeeded.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final class IgnoreViewHolder extends RecyclerView.ViewHolder {
        public final ItemIgnoreListBinding binding;

        public IgnoreViewHolder(ItemIgnoreListBinding itemIgnoreListBinding) {
            super((ConstraintLayout) itemIgnoreListBinding.root);
            this.binding = itemIgnoreListBinding;
        }
    }

    /**
     * A tap delivers the package name. A long press delivers the package name and the holder's
     * adapter position at the moment of the press.
     */
    public interface IgnoreActionListener {
        void onIgnoreClicked(String str);

        void onIgnoreLongClicked(String str, int position);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IgnoreViewHolder ignoreViewHolder = (IgnoreViewHolder) holder;
        Intrinsics.checkNotNullParameter(ignoreViewHolder, "holder");
        // Throws if position is outside items, so items must match what the adapter was last told
        // about.
        AppData appData = this.items.get(position);
        // Handlers are rebuilt on every bind, so a recycled holder reports the app it now shows.
        ItemIgnoreListBinding itemIgnoreListBinding = ignoreViewHolder.binding;
        ((TextView) itemIgnoreListBinding.ignoreListItemAppName).setText(appData.name);
        ((ImageView) itemIgnoreListBinding.ignoreListItemIcon).setImageDrawable(appData.drawable);
        ((ConstraintLayout) itemIgnoreListBinding.root).setOnClickListener(new IgnoreClickListener(this, appData));
        ((ConstraintLayout) itemIgnoreListBinding.root).setOnLongClickListener(new IgnoreLongClickListener(this, appData, ignoreViewHolder));
    }
}
