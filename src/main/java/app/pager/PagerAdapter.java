/*
 * Base class for supplying pages to a container: subclasses report a page count and create,
 * destroy and match page objects. The container brackets updates with startUpdate and
 * finishUpdate. Data changes are pushed to observers through notifyDataSetChanged.
 */
package app.pager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    private final DataSetObservable observable;
    private DataSetObserver observer;

    @Deprecated
    public void finishUpdateView(View view) {
    }

    @Deprecated
    public void startUpdateView(View view) {
    }

    @Deprecated
    public void setPrimaryItemView(View view, int position, Object object) {
    }

    public abstract int getCount();

    public PagerAdapter() {
        this.observable = new DataSetObservable();
    }

    /**
     * Each ViewGroup hook forwards to its deprecated View-taking counterpart, so a subclass that
     * overrides either form is called.
     */
    public void startUpdate(ViewGroup container) {
        this.startUpdateView(container);
    }

    public abstract Object instantiateItem(ViewGroup view, int position);

    public abstract void destroyItem(ViewGroup view, int position, Object obj);

    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        this.setPrimaryItemView(container, position, object);
    }

    public void finishUpdate(ViewGroup container) {
        this.finishUpdateView(container);
    }

    public abstract boolean isViewFromObject(View view, Object object);

    /**
     * By default no state is saved, and restoreState ignores its arguments.
     */
    public Parcelable saveState() {
        return null;
    }

    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    public int getItemPosition(Object object) {
        return -1;
    }

    public float getPageWidth(int position) {
        return 1.0f;
    }

    public void notifyDataSetChanged() {
        // The single observer field is told first, under the adapter's lock, before every observer
        // registered on the observable.
        synchronized (this) {
            if (this.observer != null) {
                this.observer.onChanged();
            }
        }
        this.observable.notifyChanged();
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        this.observable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        this.observable.unregisterObserver(observer);
    }
}
