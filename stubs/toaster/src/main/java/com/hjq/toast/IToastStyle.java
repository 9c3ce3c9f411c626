// Stand-in for Toaster's style interface (com.hjq.toast.config.IToastStyle, getActivity/Toaster):
// builds the view a toast shows.
package com.hjq.toast;

import android.content.Context;
import android.view.View;

public interface IToastStyle {

    View createView(Context context);
}
