/*
 * Base for MVI views: render asks the binding supplier for the current view binding and hands it
 * with the model to the subclass's bind, doing nothing when the supplier yields null. Subclasses
 * and click listeners push events through dispatchEvent into a PublishSubject, which observers
 * join through events.
 */
package app.ui2;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import store.logging.NamedIntent;
import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.mvikotlin.core.view.ViewEvents;
import com.arkivanov.mvikotlin.core.view.ViewRenderer;
import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.rx.internal.PublishSubject;
import com.arkivanov.mvikotlin.core.rx.internal.PublishSubjectKt;
import androidx.viewbinding.ViewBinding;

public abstract class BaseBinder<View extends ViewBinding, Model, Event> implements ViewRenderer<Model>, ViewEvents<Event> {

    /**
     * Called on every render and getContext; it may yield null once the view is gone.
     */
    public final Function0<View> binding;

    public final PublishSubject<Event> eventDispatcher = PublishSubjectKt.PublishSubject();

    public BaseBinder(Function0<? extends View> binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");

        this.binding = (Function0<View>) binding;
    }

    @Override
    public final Disposable events(Observer<? super Event> observer) {
        // The returned Disposable ends this observer's subscription.
        return eventDispatcher.subscribe(observer);
    }

    @Override
    public final void render(Model model) {
        Intrinsics.checkNotNullParameter(model, "model");
        final ViewBinding viewBinding = this.binding.invoke();
        // A render that arrives after the view is gone is dropped.
        if (viewBinding == null) {
            return;
        }
        bind((View) viewBinding, (Model) model);
    }

    public abstract void bind(View view, Model model);

    public final void dispatchEvent(Event event) {
        Intrinsics.checkNotNullParameter(event, "event");
        eventDispatcher.onNext(event);
    }

    public final void bindClickEvent(android.view.View view, final NamedIntent event) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(event, "event");

        // The cast is unchecked; a NamedIntent that is not an Event fails only when an observer
        // uses it.
        view.setOnClickListener(v -> dispatchEvent((Event) event));
    }

    public final Context getContext() {
        ViewBinding viewBinding = this.binding.invoke();
        android.view.View root;
        Context context;
        // Throws instead of returning null when there is no binding or root view.
        if (viewBinding != null && (root = viewBinding.getRoot()) != null) {
            context = root.getContext();
        } else {
            context = null;
        }
        if (context == null) {
            throw new IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.");
        }
        return context;
    }

}
