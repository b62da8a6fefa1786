/*
 * Supplies the Example list's read key and page type 6 to BasicClickListener, so a tap on row
 * number 2 stores the example key plus "_1".
 */
package unnamed;

import com.learning.csharp_programming.Example;
import com.learning.csharp_programming.R;

/** A tap on a Example row: opens page type 6 and marks the row read (see BasicClickListener). */
public class ExampleClickListener extends BasicClickListener {

    public ExampleClickListener(Example.TutorialAdapter adapter, TutorialItem item,
            Example.TutorialAdapter.TutorialViewHolder holder) {
        super(item, holder.doneIcon, R.string.example_tutorial_isread_key, 6);
    }
}
