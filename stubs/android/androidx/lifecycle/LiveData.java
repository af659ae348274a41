/* Stand-in for AndroidX LiveData (androidx.lifecycle): only the members this app calls. */
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

/** Observers are called at once on setValue (call it on the main thread). */
public abstract class LiveData<T> {
    private final List<Observer<? super T>> observers = new ArrayList<>();
    private boolean set;
    private T value;

    public void observeForever(Observer<? super T> observer) {
        // Adding the same observer twice calls it twice; AndroidX ignores the repeat.
        observers.add(observer);
        if (set) {
            observer.onChanged(value);
        }
    }

    public void removeObserver(Observer<? super T> observer) {
        observers.remove(observer);
    }

    public T getValue() {
        return value;
    }

    protected void setValue(T value) {
        this.set = true;
        this.value = value;
        for (Observer<? super T> observer : new ArrayList<>(observers)) {
            observer.onChanged(value);
        }
    }
}
