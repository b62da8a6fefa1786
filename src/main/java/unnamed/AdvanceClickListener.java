/*
 * Supplies the Advance list's read key and page type 4 to BasicClickListener, so a tap on row
 * number 3 stores the advance key plus "_2".
 */
package unnamed;

import com.learning.csharp_programming.Advance;
import com.learning.csharp_programming.R;

/** A tap on a Advance row: opens page type 4 and marks the row read (see BasicClickListener). */
public class AdvanceClickListener extends BasicClickListener {

    public AdvanceClickListener(Advance.TutorialAdapter adapter, TutorialItem item,
            Advance.TutorialAdapter.TutorialViewHolder holder) {
        super(item, holder.doneIcon, R.string.advance_tutorial_isread_key, 4);
    }
}
