/*
 * Adds a LifecycleRegistry to BaseDialogFragment and moves it by hand through INITIALIZED,
 * CREATED, STARTED and RESUMED and back down. LiveData observers that use this fragment as their
 * owner therefore follow the dialog's state. Each state is marked before the matching super call,
 * except CREATED in onCreate, which is marked after super.onCreate.
 */
package com.selrovio.mobileapp.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LifecycleRegistryOwner;

public abstract class BaseLifecycleDialogFragment<Binding extends ViewDataBinding>
        extends BaseDialogFragment<Binding> implements LifecycleRegistryOwner {

    /**
     * Owned by this fragment and returned by getLifecycle, so every markState call here reaches
     * the registered observers.
     */
    private final LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);

    @Override
    public LifecycleRegistry getLifecycle() {
        return mLifecycleRegistry;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        getLifecycle().markState(Lifecycle.State.INITIALIZED);
        super.onCreate(savedInstanceState);
        getLifecycle().markState(Lifecycle.State.CREATED);
    }

    @Override
    public void onStart() {
        getLifecycle().markState(Lifecycle.State.STARTED);
        super.onStart();
    }

    @Override
    public void onStop() {
        // Dropping back to CREATED pauses delivery to LiveData observers until the next onStart.
        getLifecycle().markState(Lifecycle.State.CREATED);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // DESTROYED is marked when the view is torn down, which removes the LiveData observers
        // tied to this owner.
        getLifecycle().markState(Lifecycle.State.DESTROYED);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        getLifecycle().markState(Lifecycle.State.RESUMED);
        super.onResume();
    }
}
