package androidx.lifecycle;

/** Adapter: the code's short name for {@link MutableLiveData}: {@code d} observe, {@code i} postValue, {@code j} setValue. */
public class x_2<T> extends MutableLiveData<T> {
    public x_2() {
        super();
    }

    public x_2(T value) {
        super(value);
    }

    public void d(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public void i(T value) {
        postValue(value);
    }

    public void j(T value) {
        setValue(value);
    }
}
