/*
 * Holds the two views of the fragmet_send_statement layout, an EditText and a RecyclerView, as
 * public final fields set once by the subclass constructor. inflate builds the layout from its
 * resource and bind wraps a view already inflated from it. The overloads that take no
 * DataBindingComponent use DataBindingUtil's default component.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

public abstract class FragmetSendStatementBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount goes to ViewDataBinding as the count of observable fields tracked by the
   * subclass. The two views must be the ones from this layout.
   */
  protected FragmetSendStatementBinding(DataBindingComponent _bindingComponent,
      View _root,
      int _localFieldCount,
      EditText editText,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmetSendStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmetSendStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the new hierarchy is added to root. When it is false, root only
    // supplies layout params.
    return DataBindingUtil.<FragmetSendStatementBinding>inflate(inflater, R.layout.fragmet_send_statement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmetSendStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmetSendStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false leaves the root detached, so the caller must add it to
    // a hierarchy.
    return DataBindingUtil.<FragmetSendStatementBinding>inflate(inflater, R.layout.fragmet_send_statement, null, false, component);
  }

  public static FragmetSendStatementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmetSendStatementBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id picks the binding for the given view, and the result is cast to this type.
    return (FragmetSendStatementBinding)bind(component, view, R.layout.fragmet_send_statement);
  }
}
