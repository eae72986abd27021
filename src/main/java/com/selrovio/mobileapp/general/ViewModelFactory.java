/*
 * Given to a ViewModelProvider, it builds each requested view model with the activity and fragment
 * captured at construction. Three known classes are built directly, and NotificationViewModel is
 * the one that takes the fragment first. Any other class goes through a search of its public
 * constructors. The same two objects are passed to every view model this factory creates.
 */
package com.selrovio.mobileapp.general;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.viewmodel.LoginViewModel;
import com.selrovio.mobileapp.viewmodel.NotificationViewModel;
import com.selrovio.mobileapp.viewmodel.PackagesViewModel;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Creates view models that need the hosting activity and fragment. View models with other
 * constructors are created through their (activity, fragment), (fragment, activity) or no-argument
 * constructor, in that order.
 */
public class ViewModelFactory implements ViewModelProvider.Factory {

    private final BaseActivity mActivity;
    private final Fragment mFragment;

    public ViewModelFactory(BaseActivity activity, Fragment fragment) {
        this.mActivity = activity;
        this.mFragment = fragment;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Classes are compared with ==, so a subclass of one of these three goes to reflection
        // instead.
        if (modelClass == LoginViewModel.class) {
            return (T) new LoginViewModel(mActivity, mFragment);
        }
        if (modelClass == NotificationViewModel.class) {
            return (T) new NotificationViewModel(mFragment, mActivity);
        }
        if (modelClass == PackagesViewModel.class) {
            return (T) new PackagesViewModel(mActivity, mFragment);
        }
        return createByReflection(modelClass);
    }

    private <T extends ViewModel> T createByReflection(Class<T> modelClass) {
        try {
            // getConstructors lists only public constructors, in no specified order, so with
            // several matching constructors the first one listed wins. A parameter declared as a
            // supertype such as Object also matches.
            for (Constructor<?> constructor : modelClass.getConstructors()) {
                Class<?>[] params = constructor.getParameterTypes();
                // If mActivity or mFragment is null, isInstance returns false, so no two-argument
                // constructor matches and only the no-argument constructor is tried.
                if (params.length == 2 && params[0].isInstance(mActivity) && params[1].isInstance(mFragment)) {
                    return modelClass.cast(constructor.newInstance(mActivity, mFragment));
                }
            }
            for (Constructor<?> constructor : modelClass.getConstructors()) {
                Class<?>[] params = constructor.getParameterTypes();
                if (params.length == 2 && params[0].isInstance(mFragment) && params[1].isInstance(mActivity)) {
                    return modelClass.cast(constructor.newInstance(mFragment, mActivity));
                }
            }
            // A view model with only a public (Fragment, BaseActivity) constructor skips the first
            // loop and is built in the second. One with only a (Context) constructor fails here
            // with NoSuchMethodException and ends as IllegalArgumentException.
            return modelClass.getConstructor().newInstance();
        } catch (NoSuchMethodException | InstantiationException | IllegalAccessException e) {
            throw new IllegalArgumentException("Cannot create an instance of " + modelClass, e);
        } catch (InvocationTargetException e) {
            // Passes on the constructor's own exception as the cause, so the log shows the view
            // model's failure rather than the reflection wrapper.
            throw new RuntimeException("Cannot create an instance of " + modelClass, e.getCause());
        }
    }
}
