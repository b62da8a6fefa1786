/*
 * Holds the row's item, its done icon, a string resource id for the list's key and a page type. A
 * click first starts WebActivity with the type and the item's number as extras, then records the
 * read mark both on the row and in the preferences file.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.learning.csharp_programming.Basic;
import com.learning.csharp_programming.R;
import com.learning.csharp_programming.WebActivity;

/**
 * A tap on a topic row: opens the topic's page and marks the row read, on screen and in the
 * preferences under "<list key>_<zero-based index>", the key the list reads when it opens. The
 * other four lists' listeners pass their own key and page type.
 */
public class BasicClickListener implements View.OnClickListener {

    private final TutorialItem item;
    private final ImageView doneIcon;
    private final int keyId;
    private final int type;

    public BasicClickListener(Basic.TutorialAdapter adapter, TutorialItem item,
                              Basic.TutorialAdapter.TutorialViewHolder holder) {
        this(item, holder.doneIcon, R.string.basic_tutorial_isread_key, 1);
    }

    protected BasicClickListener(TutorialItem item, ImageView doneIcon, int keyId, int type) {
        this.item = item;
        this.doneIcon = doneIcon;
        this.keyId = keyId;
        this.type = type;
    }

    @Override
    public void onClick(View row) {
        Context context = row.getContext();
        // The uri extra is the one-based item number, so the second row opens uri 2.
        context.startActivity(new Intent(context, WebActivity.class)
                .putExtra("type", type).putExtra("uri", item.number));

        // Updating the item and its icon in place shows the mark at once, without rebinding the
        // row.
        item.isRead = true;
        doneIcon.setVisibility(View.VISIBLE);
        AppPreferences prf = new AppPreferences(context, context.getString(R.string.data_storage_file));
        // Item number 2 under list key k gives the key k_1. Commit writes synchronously, so a list
        // reopened right after this already sees the mark.
        prf.editor.putBoolean(context.getString(keyId) + "_" + (item.number - 1), true);
        prf.editor.commit();
    }
}
