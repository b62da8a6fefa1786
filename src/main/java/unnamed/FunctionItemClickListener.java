/*
 * Supplies the FunctionAndArrays list's read key and page type 3 to BasicClickListener. Its
 * adapter has its own holder type, and that holder still provides the done icon.
 */
package unnamed;

import com.learning.csharp_programming.FunctionAndArrays;
import com.learning.csharp_programming.R;

/** A tap on a FunctionAndArrays row: opens page type 3 and marks the row read (see BasicClickListener). */
public class FunctionItemClickListener extends BasicClickListener {

    public FunctionItemClickListener(FunctionAndArrays.FunctionListAdapter adapter, TutorialItem item,
            FunctionAndArrays.FunctionListAdapter.FunctionItemViewHolder holder) {
        super(item, holder.doneIcon, R.string.function_isread_key, 3);
    }
}
