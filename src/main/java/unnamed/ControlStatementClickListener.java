/*
 * Supplies the ControlStatement list's read key and page type 2 to BasicClickListener, so a tap on
 * row number 1 stores the control statement key plus "_0".
 */
package unnamed;

import com.learning.csharp_programming.ControlStatement;
import com.learning.csharp_programming.R;

/** A tap on a ControlStatement row: opens page type 2 and marks the row read (see BasicClickListener). */
public class ControlStatementClickListener extends BasicClickListener {

    public ControlStatementClickListener(ControlStatement.TutorialAdapter adapter, TutorialItem item,
            ControlStatement.TutorialAdapter.TutorialViewHolder holder) {
        super(item, holder.doneIcon, R.string.control_statement_isread_key, 2);
    }
}
