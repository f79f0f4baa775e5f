/*
 * Finds the required spinner, phone field, button and toolbar in the layout and stores them in the
 * activity's fields; a missing view or a wrong type fails with the quoted field description.
 * Spinner item selections are forwarded to onItemClick, with nothing done when the selection
 * clears, and button clicks reach getCode through a DebouncingOnClickListener, which ignores
 * repeat clicks arriving in quick succession.
 */
package com.cyvira.cashierapp.screens.registration;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvira.cashierapp.R;
import com.cyvira.cashierapp.common.CustomMvpActivity_ViewBinding;

public class RegistrationView_ViewBinding<T extends RegistrationView> extends CustomMvpActivity_ViewBinding<T> {
  /**
   * The two bound views that carry listeners, kept by the binding after construction.
   */
  private View countryListAction;

  private View getCodeClickAction;

  public RegistrationView_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.country_list, "field 'countrySpinner' and method 'onItemClick'");
    target.countrySpinner = Utils.castView(view, R.id.country_list, "field 'countrySpinner'", Spinner.class);
    countryListAction = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p0, p1, p2, p3);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.phoneField = Utils.findRequiredViewAsType(source, R.id.phone_field, "field 'phoneField'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_code_action, "field 'getCodeAction' and method 'getCode'");
    target.getCodeAction = Utils.castView(view, R.id.get_code_action, "field 'getCodeAction'", Button.class);
    getCodeClickAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCode();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }
}
