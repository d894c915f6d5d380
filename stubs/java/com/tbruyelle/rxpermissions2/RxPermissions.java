// Stand-in for RxPermissions 0.9 (com.tbruyelle.rxpermissions2.RxPermissions): runtime permission requests as RxJava streams.
package com.tbruyelle.rxpermissions2;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {

    static final String TAG = RxPermissions.class.getSimpleName();

    private final RxPermissionsFragment fragment;

    public RxPermissions(FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        RxPermissionsFragment found = (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (found == null) {
            found = new RxPermissionsFragment();
            fragmentManager.beginTransaction().add(found, TAG).commitNow();
        }
        fragment = found;
    }

    /** For each upstream item, asks for all the permissions and emits true when every one is granted. */
    public <T> ObservableTransformer<T, Boolean> ensure(final String... permissions) {
        return new ObservableTransformer<T, Boolean>() {
            @Override
            public ObservableSource<Boolean> apply(Observable<T> upstream) {
                return upstream.flatMap(new Function<T, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(T trigger) {
                        return requestEachCombined(permissions).map(new Function<Permission, Boolean>() {
                            @Override
                            public Boolean apply(Permission permission) {
                                return permission.granted;
                            }
                        });
                    }
                });
            }
        };
    }

    /** Asks for all the permissions and emits one Permission that combines the answers. */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        return request(permissions).buffer(permissions.length).flatMap(new Function<List<Permission>, ObservableSource<Permission>>() {
            @Override
            public ObservableSource<Permission> apply(List<Permission> list) {
                return list.isEmpty() ? Observable.<Permission>empty() : Observable.just(new Permission(list));
            }
        });
    }

    private Observable<Permission> request(final String... permissions) {
        return Observable.defer(new Callable<ObservableSource<Permission>>() {
            @Override
            public ObservableSource<Permission> call() {
                List<Observable<Permission>> results = new ArrayList<>();
                List<String> unrequested = new ArrayList<>();
                for (String permission : permissions) {
                    // Unlike the library, which first answers a permission revoked by policy as
                    // denied, this stub has no such check, so that permission goes to the system
                    // request too.
                    if (fragment.isGranted(permission)) {
                        results.add(Observable.just(new Permission(permission, true, false)));
                        continue;
                    }
                    PublishSubject<Permission> subject = fragment.getSubject(permission);
                    if (subject == null) {
                        subject = PublishSubject.create();
                        fragment.setSubject(permission, subject);
                        unrequested.add(permission);
                    }
                    results.add(subject);
                }
                if (!unrequested.isEmpty()) {
                    fragment.requestPermissions(unrequested.toArray(new String[0]));
                }
                return Observable.concat(results);
            }
        });
    }
}
