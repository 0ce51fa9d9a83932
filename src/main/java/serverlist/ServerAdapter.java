/*
 * RecyclerView adapter over a list of servers; each row is a SelectionItemView built in code. A
 * tap records the server as selected, rebinds all rows so the check moves, then tells the
 * listener.
 */
package serverlist;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import online.alrarel.common.widget.SelectionItemView;
import online.alrarel.domain.model.Server;

/**
 * Server rows of a tab: country as the title, city as the description, the premium badge, and the
 * check on the selected server.
 */
public final class ServerAdapter extends RecyclerView.Adapter<ServerAdapter.ServerViewHolder> {
    /**
     * Public and starts empty; whoever changes the list must call a notify method, because the
     * adapter does not watch it.
     */
    public ArrayList<Server> items = new ArrayList<>();
    /**
     * Compared with equals, not identity, so an equal server object from another list still shows
     * the check; null leaves every row unchecked.
     */
    public Server selected;
    public final ServerSelectionListener listener;

    public final class ServerViewHolder extends RecyclerView.ViewHolder {
        public final SelectionItemView itemView;

        public ServerViewHolder(SelectionItemView itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    public ServerAdapter(Server selected, ServerSelectionListener listener) {
        this.selected = selected;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public ServerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Created with a null AttributeSet; the explicit layout params make each row fill the
        // list's width and wrap its height.
        SelectionItemView row = new SelectionItemView(parent.getContext(), null);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ServerViewHolder(row);
    }

    @Override
    public void onBindViewHolder(ServerViewHolder holder, int position) {
        final Server server = this.items.get(position);
        SelectionItemView row = holder.itemView;
        row.setTitle(server.getCountry());
        row.setDescription(server.getCity());
        row.setPremiumBadge(server.isPremium());
        // There are no flag drawables, so the flag stays hidden.
        row.setFlag(-1);
        // Recomputed on every bind, because a recycled row may still carry another server's
        // selected state.
        row.setSelected(server.equals(this.selected));
        // A new listener on every bind captures this position's server and replaces the one a
        // recycled row had.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected = server;
                // Rebinds every row so the previous check clears, and it does so before the
                // listener runs.
                notifyDataSetChanged();
                listener.onServerSelected(server);
            }
        });
    }
}
