/* Stand-in for AndroidX MutableLiveData (androidx.lifecycle): only the members this app calls. */
package androidx.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {
    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
