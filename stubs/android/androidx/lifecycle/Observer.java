/* Stand-in for AndroidX lifecycle Observer (androidx.lifecycle): only the members this app calls. */
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T t);
}
