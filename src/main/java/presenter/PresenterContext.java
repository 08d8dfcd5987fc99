/*
 * Gives a presenter, through the View it is bound to, its Context, ViewModels scoped to that
 * view's Activity, a per-Activity registry of plain objects, and LiveData observations it can
 * undo. activity() follows ContextWrapper base contexts up to the ComponentActivity, and both
 * viewModelOf and observe depend on it. get keeps its instances in the Shared ViewModel, so they
 * live in that Activity's ViewModelStore. Each observe call records a removal, and removeObservers
 * runs them all and then drops them.
 */
package presenter;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What a presenter reaches through its view: the Context and the Activity's shared objects.
 */
public class PresenterContext {

    private final View view;
    /**
     * Holds one undo action per observe call; removeObservers runs them in the order they were
     * added and then empties the list.
     */
    private final List<Runnable> removals = new ArrayList<>();

    public PresenterContext(View view) {
        this.view = view;
    }

    public Context context() {
        return view.getContext();
    }

    /**
     * One instance per class (made with its no-argument constructor) for the whole Activity.
     */
    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> cls) {
        // Shared is fetched through viewModelOf, so PresenterContexts on views of the same
        // Activity share this map, while a different Activity gets its own.
        Map<Class<?>, Object> instances = viewModelOf(Shared.class).instances;
        Object instance = instances.get(cls);
        if (instance == null) {
            try {
                // Needs a no-argument constructor the caller can reach; a missing or throwing one
                // surfaces as a RuntimeException that wraps the reflective error.
                instance = cls.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
            instances.put(cls, instance);
        }
        return (T) instance;
    }

    public <T extends ViewModel> T viewModelOf(Class<T> cls) {
        // A new provider on each call still returns the instance already stored for cls in the
        // Activity's ViewModelStore, and creates one only the first time.
        return new ViewModelProvider(activity(), new ViewModelProvider.NewInstanceFactory()).get(cls);
    }

    /**
     * Observes while the Activity lives, until removeObservers (GroupPresenter.unbind).
     */
    public <T> void observe(LiveData<T> liveData, Observer<T> observer) {
        // Tied to the Activity's lifecycle, so delivery also stops when the Activity is destroyed,
        // even if removeObservers is never called.
        liveData.observe(activity(), observer);
        // Keeps the exact observer object so that removal detaches that one registration.
        removals.add(() -> liveData.removeObserver(observer));
    }

    void removeObservers() {
        for (Runnable removal : removals) {
            removal.run();
        }
        removals.clear();
    }

    private ComponentActivity activity() {
        Context context = view.getContext();
        // Precondition: the view's context chain reaches a ComponentActivity; otherwise the
        // unwrapping fails once a context that is not a ContextWrapper, or a null base, is
        // reached.
        while (!(context instanceof ComponentActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (ComponentActivity) context;
    }

    /**
     * Holds get's instances in the Activity's ViewModelStore (public for NewInstanceFactory).
     */
    public static final class Shared extends ViewModel {
        final Map<Class<?>, Object> instances = new HashMap<>();
    }
}
