package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class FragmentEditBillingAddressBindingImpl extends FragmentEditBillingAddressBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.scrollView, 6);
    sViewsWithIds.put(R.id.linearLayoutContainer, 7);
    sViewsWithIds.put(R.id.viewClickState, 8);
    sViewsWithIds.put(R.id.buttonsContainer, 9);
    sViewsWithIds.put(R.id.saveButton, 10);
    sViewsWithIds.put(R.id.keyBoardPadding, 11);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  public FragmentEditBillingAddressBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is the size of the bindings array (slots 0–11), which mapBindings fills from the root
    // view before the private constructor picks the slots apart.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentEditBillingAddressBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 5 is the number of LiveData slots, 0–4, matching the registration indices in executeBindings
    // and the cases in onFieldChange. The casts rely on each slot holding the view type the layout
    // puts there.
    super(bindingComponent, root, 5
        , (RelativeLayout) bindings[9]
        , (Space) bindings[11]
        , (LinearLayout) bindings[7]
        , (Button) bindings[10]
        , (ScrollView) bindings[6]
        , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[1]
        , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[2]
        , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[3]
        , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[4]
        , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[5]
        , (android.view.View) bindings[8]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clearing the tags on the root and the text fields removes their binding markers; setRootTag
    // then links the root view to this binding.
    this.mboundView0.setTag(null);
    this.textFieldAddress1.setTag(null);
    this.textFieldAddress2.setTag(null);
    this.textFieldCity.setTag(null);
    this.textFieldState.setTag(null);
    this.textFieldZip.setTag(null);
    setRootTag(root);
    // Runs after the field initializer, so the all-ones start value of mDirtyFlags is replaced by
    // 0x40 and the first pass refreshes every field.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 alone is enough, because each field mask in executeBindings (0x61, 0x62, 0x64,
        // 0x68, 0x70) contains it. For example, 0x40 & 0x61 = 0x40, so all five LiveData are read
        // again.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including a single LiveData bit.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 181 is the generated id of the viewModel variable
    if (181 == variableId) {
      setViewModel((com.selrovio.mobileapp.viewmodel.PaymentMethodsViewModel) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.selrovio.mobileapp.viewmodel.PaymentMethodsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x20 is in every field mask, so a new view model, including null, makes all five fields be
      // re-read and their observations move to the new model's LiveData.
      mDirtyFlags |= 0x20L;
    }
    // Notifies listeners of the viewModel property, then schedules executeBindings rather than
    // writing any field here.
    notifyPropertyChanged(181);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelGetAddressLine2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelGetState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelGetZipCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelGetAddressLine1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelGetCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelGetAddressLine2(
      androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetAddressLine2, int fieldId) {
    // Only fieldId 0 sets the bit and returns true; any other id leaves the mask unchanged and
    // returns false. The four handlers below follow the same rule for their own bits.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelGetState(
      androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelGetZipCode(
      androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetZipCode, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelGetAddressLine1(
      androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetAddressLine1, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelGetCity(
      androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetCity, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change arriving during this pass sets a fresh
      // bit that is kept for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelGetAddressLine2GetValue = null;
    java.lang.String viewModelGetStateGetValue = null;
    java.lang.String viewModelGetZipCodeGetValue = null;
    com.selrovio.mobileapp.viewmodel.PaymentMethodsViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetAddressLine2 = null;
    java.lang.String viewModelGetAddressLine1GetValue = null;
    java.lang.String viewModelGetCityGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetState = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetCity = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetZipCode = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetAddressLine1 = null;

    // 0x7f covers all seven bits; if none is set, nothing is read.
    if ((dirtyFlags & 0x7fL) != 0) {


      if ((dirtyFlags & 0x61L) != 0) {

        if (viewModel != null) {
          // read ViewModel.getAddressLine2()
          viewModelGetAddressLine2 = viewModel.getAddressLine2();
        }
        // Runs before the value is read and even when viewModel is null, so slot 0 always matches
        // the current model's getAddressLine2 result.
        updateLiveDataRegistration(0, viewModelGetAddressLine2);


        if (viewModelGetAddressLine2 != null) {
          // read ViewModel.getAddressLine2().getValue()
          viewModelGetAddressLine2GetValue = viewModelGetAddressLine2.getValue();
        }
      }
      if ((dirtyFlags & 0x62L) != 0) {

        if (viewModel != null) {
          // read ViewModel.getState()
          viewModelGetState = viewModel.getState();
        }
        updateLiveDataRegistration(1, viewModelGetState);


        if (viewModelGetState != null) {
          // read ViewModel.getState().getValue()
          viewModelGetStateGetValue = viewModelGetState.getValue();
        }
      }
      if ((dirtyFlags & 0x64L) != 0) {

        if (viewModel != null) {
          // read ViewModel.getZipCode()
          viewModelGetZipCode = viewModel.getZipCode();
        }
        updateLiveDataRegistration(2, viewModelGetZipCode);


        if (viewModelGetZipCode != null) {
          // read ViewModel.getZipCode().getValue()
          viewModelGetZipCodeGetValue = viewModelGetZipCode.getValue();
        }
      }
      if ((dirtyFlags & 0x68L) != 0) {

        if (viewModel != null) {
          // read ViewModel.getAddressLine1()
          viewModelGetAddressLine1 = viewModel.getAddressLine1();
        }
        updateLiveDataRegistration(3, viewModelGetAddressLine1);


        if (viewModelGetAddressLine1 != null) {
          // read ViewModel.getAddressLine1().getValue()
          viewModelGetAddressLine1GetValue = viewModelGetAddressLine1.getValue();
        }
      }
      if ((dirtyFlags & 0x70L) != 0) {

        if (viewModel != null) {
          // read ViewModel.getCity()
          viewModelGetCity = viewModel.getCity();
        }
        updateLiveDataRegistration(4, viewModelGetCity);


        if (viewModelGetCity != null) {
          // read ViewModel.getCity().getValue()
          viewModelGetCityGetValue = viewModelGetCity.getValue();
        }
      }
    }
    // Writes come after all reads and use the same masks, so a field is set only when its value
    // was just re-read. A null view model or null LiveData gives the field null.
    if ((dirtyFlags & 0x68L) != 0) {

      this.textFieldAddress1.setText(viewModelGetAddressLine1GetValue);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      this.textFieldAddress2.setText(viewModelGetAddressLine2GetValue);
    }
    if ((dirtyFlags & 0x70L) != 0) {

      this.textFieldCity.setText(viewModelGetCityGetValue);
    }
    if ((dirtyFlags & 0x62L) != 0) {

      this.textFieldState.setText(viewModelGetStateGetValue);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      this.textFieldZip.setText(viewModelGetZipCodeGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
