// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which no
// registry here serves: an observable int.
package androidx.databinding;

public class ObservableInt extends BaseObservable {
    private int mValue;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    /** Stores the value and notifies the callbacks, only when it changes. */
    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyPropertyChanged(0);
        }
    }
}
