/*
 * Verifies a PagerAdapter's observer bookkeeping and hook forwarding under Robolectric. An
 * anonymous adapter stubs the abstract methods and logs its View-based hooks into a shared list.
 * The observer helper builds DataSetObservers that log their name on onChanged. The single test
 * registers two observers, unregisters one, notifies, then calls the ViewGroup-based startUpdate,
 * setPrimaryItem and finishUpdate, and checks the exact log order.
 */
package app.pager;

import static org.junit.Assert.assertEquals;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PagerAdapterTest {
    private static DataSetObserver observer(List<String> calls, String name) {
        return new DataSetObserver() {
            @Override
            public void onChanged() {
                calls.add(name);
            }
        };
    }

    @Test
    public void notifiesRegisteredObserversAndForwardsHooks() {
        List<String> calls = new ArrayList<>();
        ViewGroup container = new FrameLayout(RuntimeEnvironment.getApplication());
        PagerAdapter adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return 0;
            }

            @Override
            public Object instantiateItem(ViewGroup view, int position) {
                return null;
            }

            @Override
            public void destroyItem(ViewGroup view, int position, Object obj) {
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return false;
            }

            @Override
            public void startUpdateView(View view) {
                // Logs "true" only when the adapter passes along the same container it was given.
                calls.add("start " + (view == container));
            }

            @Override
            public void setPrimaryItemView(View view, int position, Object object) {
                calls.add("primary " + position + " " + object);
            }

            @Override
            public void finishUpdateView(View view) {
                calls.add("finish " + (view == container));
            }
        };
        DataSetObserver dropped = observer(calls, "dropped");
        adapter.registerDataSetObserver(observer(calls, "kept"));
        adapter.registerDataSetObserver(dropped);
        // After this, only the first observer should remain registered.
        adapter.unregisterDataSetObserver(dropped);
        adapter.notifyDataSetChanged();
        adapter.startUpdate(container);
        adapter.setPrimaryItem(container, 2, "page");
        adapter.finishUpdate(container);
        // "dropped" is absent, so unregistering removed it. The three hook entries, in order, show
        // that each ViewGroup method hands its container, position 2 and object "page" to its View
        // counterpart unchanged.
        assertEquals(Arrays.asList("kept", "start true", "primary 2 page", "finish true"), calls);
    }
}
