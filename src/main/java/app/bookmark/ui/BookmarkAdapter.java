/*
 * Feeds bookmarks to an Android list widget, one row per item with the title above the address.
 * Rows are inflated once and then recycled. A holder stored in each row's tag keeps its two text
 * views, so later binds skip the view lookups.
 */
package app.bookmark.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.bookmark.model.Bookmark;

import com.telvilin.vpn.R;

import java.util.List;
import java.util.Objects;

public class BookmarkAdapter extends BaseAdapter {

    /**
     * The caller's list is kept by reference, so its current size and order decide the rows.
     */
    public List<Bookmark> items;

    public LayoutInflater inflater;

    public BookmarkAdapter(final Activity activity, final List<Bookmark> items) {
        this.items = items;

        this.inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(final int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(final int position) {
        // Ids are plain positions, so an id does not stay with a bookmark when the list shifts.
        return position;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        BookmarkViewHolder vh;
        View view;

        if (convertView == null) {
            vh = new BookmarkViewHolder();

            // With a null parent, the layout parameters on the row's root in the XML are not
            // applied.
            view = inflater.inflate(R.layout.bookmark_item, null);

            vh.title = view.findViewById(R.id.bookmark_view_title);
            vh.subtitle = view.findViewById(R.id.bookmark_view_subtitle);

            view.setTag(vh);
        } else {
            vh = (BookmarkViewHolder) convertView.getTag();
            view = convertView;
        }

        final Bookmark bookmarkViewModel = items.get(position);

        // A null entry throws NullPointerException here instead of binding an empty row.
        Objects.requireNonNull(bookmarkViewModel);
        vh.title.setText(bookmarkViewModel.title);
        vh.subtitle.setText(bookmarkViewModel.url);

        return view;
    }


    public static class BookmarkViewHolder {

        public TextView title;

        public TextView subtitle;

    }
}
