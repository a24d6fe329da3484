/*
 * Robolectric tests for the chapter list in MainActivity and the BookClass page viewer it opens.
 * showList lays the RecyclerView out on a very tall screen so that every row has a view holder,
 * and row and title read those rows. Tests click rows and inspect the intent each click queues, or
 * build BookClass straight from an intent with openBook. One test pauses and stops the list,
 * finishes the viewer through its up arrow, then restarts the same controller and clicks again.
 */
package ahsan.khilji.maths3oxfordkeybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ChapterTest {

    @Test
    public void listShowsNineteenChaptersInTheAdaptersOrderFadingIn() {
        RecyclerView list = showList().get().findViewById(R.id.recyclerview_id);
        // These row lookups depend on showList's forced layout, because row only finds positions
        // that have a bound view holder.
        assertEquals(19, list.getAdapter().getItemCount());
        assertEquals("Assess and Review 1", title(row(list, 0)));
        assertEquals("Fractions", title(row(list, 3)));
        assertEquals("Answer Unit 9", title(row(list, 18)));
        // Rows first bound below the first screen fade in as they appear.
        assertTrue(row(list, 18).getAnimation() instanceof AlphaAnimation);
        ImageView icon = row(list, 0).findViewById(R.id.icon_id);
        assertEquals(R.drawable.chapter_icon, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void tappingARowOpensItsChapterOnce() {
        MainActivity main = showList().get();
        View row = row(main.findViewById(R.id.recyclerview_id), 3);
        row.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(BookClass.class.getName(), opened.getComponent().getClassName());
        // The extras are strings: the row at position 3 sends "13", not an int.
        assertEquals("13", opened.getStringExtra("book_id"));
        assertEquals("Fractions", opened.getStringExtra("book_name"));
        row.performClick();
        // getNextStartedActivity removes the intent it returns, so null here shows that the second
        // click started nothing new.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void viewerOpensAtTheChapterPageWithItsTitleAndUpArrow() {
        BookClass book = openBook("13", "Fractions");
        ViewPager pager = book.findViewById(R.id.ghusa_viewpagerid);
        assertEquals(81, pager.getAdapter().getCount());
        // Opened with book_id "13", the pager starts on item 13 of its 81 pages.
        assertEquals(13, pager.getCurrentItem());
        assertEquals(R.mipmap.math_014, shownImage(pager));
        // A page holds its photo alone, not another pager and ad slot.
        View page = pager.getChildAt(0);
        assertNull(page.findViewById(R.id.ghusa_viewpagerid));
        assertNull(page.findViewById(R.id.adView));
        ActionBar bar = book.getSupportActionBar();
        assertEquals("Fractions", ((TextView) bar.getCustomView()).getText().toString());
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
    }

    @Test
    public void upArrowLeavesTheViewerAndTheResumedListOpensAnotherChapter() {
        ActivityController<MainActivity> controller = showList();
        MainActivity main = controller.get();
        row(main.findViewById(R.id.recyclerview_id), 3).performClick();
        // Pausing and stopping the list stands in for it going behind the viewer, so that the
        // later restart exercises the resumed list.
        controller.pause().stop();
        BookClass book = Robolectric.buildActivity(BookClass.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        // clickMenuItem returns true only if the activity handled the home item.
        assertTrue(shadowOf(book).clickMenuItem(android.R.id.home));
        assertTrue(book.isFinishing());

        // The same MainActivity instance is brought back, so its old views and click handling are
        // tested again.
        controller.restart().start().resume();
        row(main.findViewById(R.id.recyclerview_id), 18).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals("78", opened.getStringExtra("book_id"));
        assertEquals("Answer Unit 9", opened.getStringExtra("book_name"));
    }

    private static ActivityController<MainActivity> showList() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.recyclerview_id);
        // A screen tall enough to lay out every row.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 10000);
        return controller;
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, which
        // would throw here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.content_text)).getText().toString();
    }

    /** The image of the page that the pager shows: the page laid out where the pager is scrolled to. */
    private static int shownImage(ViewPager pager) {
        // A ViewPager also keeps neighbouring pages as children, so child order does not tell
        // which page is shown.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) {
                ImageView photo = page.findViewById(R.id.photoview_id_ghusa);
                return shadowOf(photo.getDrawable()).getCreatedFromResId();
            }
        }
        // 0 is returned when no child's left edge matches the scroll offset, and it fails any
        // comparison with a real resource id.
        return 0;
    }

    private static BookClass openBook(String bookId, String bookName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookClass.class)
                .putExtra("book_id", bookId).putExtra("book_name", bookName);
        // setup runs the activity through create, start and resume, so the pager and action bar
        // are ready when it returns.
        return Robolectric.buildActivity(BookClass.class, intent).setup().get();
    }
}
