/*
 * A process-wide event bus: one PublishSubject receives every posted object, and subscribers get
 * type-filtered views of it, optionally bound to a lifecycle or narrowed to coded RxEvent
 * wrappers. getDefault lazily creates the shared instance and post pushes into its subject.
 * Subscribers receive only events posted after they subscribe.
 */
package app.util2;

import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;

public class RxBus {
    public static volatile RxBus instance;
    public final PublishSubject<Object> subject = PublishSubject.create();

    /**
     * Double-checked locking: the volatile field makes the fully constructed bus visible to other
     * threads.
     */
    public static RxBus getDefault() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }
    public boolean hasObservers() {
        return subject.hasObservers();
    }
    public void reset() {
        // The next getDefault builds a new bus with a new subject. Observers of the old subject
        // stay attached to it and no longer receive posts made through getDefault.
        instance = null;
    }
    public Observable asObservable() {
        return subject;
    }
    public <T> Observable<T> toObservable(Class<T> eventType) {
        return subject.ofType(eventType);
    }

    public <T> Observable<T> toObservableWith(LifecycleTransformer<T> threadTransformer,Class<T> eventType) {
        return subject.ofType(eventType).compose(threadTransformer);
    }
    public <T> Observable<T> toLifecycleObservable(LifecycleOwner lifecycleOwner,Class<T> eventType) {
        LifecycleProvider<Lifecycle.Event> lifecycleProvider = AndroidLifecycle.createLifecycleProvider(lifecycleOwner);
        // The stream ends through the rxlifecycle provider created for the owner's lifecycle
        // rather than by manual disposal.
        return  subject.ofType(eventType).compose(lifecycleProvider.<T>bindToLifecycle());
    }
    public <T> Observable<T> toEventObservable(LifecycleOwner lifecycleOwner, final int eventCode, final Class<T> eventType) {
        return  toLifecycleObservable(lifecycleOwner,RxEvent.class).filter(new Predicate<RxEvent>() {
            @Override
            public boolean test(RxEvent rxEvent) throws Exception {
                // Keeps only RxEvent wrappers whose code matches and whose data is an instance of
                // eventType, so the cast in map cannot fail. postEvent(7, "x") reaches a
                // subscriber for code 7 and String.class.
                return (rxEvent.code == eventCode)&&eventType.isInstance(rxEvent.data);
            }
        }).map(new Function<RxEvent, T>() {
            @Override
            public T apply(RxEvent rxEvent) throws Exception {
                return (T) rxEvent.data;
            }
        });
    }
    public void post(Object event) {
        subject.onNext(event);
    }
    public void postEvent(int eventCode, Object event) {
        post(new RxEvent(eventCode,event));
    }
    /**
     * Non-static inner class, so each event holds a reference to the bus instance that created it.
     */
    public class RxEvent{
        public int code;
        public Object data;

        public RxEvent(int code, Object data) {
            this.code = code;
            this.data = data;
        }
    }
}
