// Stand-in for the B4A runtime's EditTextWrapper: raises <name>_textchanged(old, new) and
// <name>_focuschanged(hasFocus).
package anywheresoftware.b4a.objects;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

/**
 * Raises TextChanged and FocusChanged; B4A's EditText also raises EnterPressed when the user
 * presses Enter, which this stub never raises.
 */
public class EditTextWrapper extends TextViewWrapper<EditText> {
	@Override
	public void innerInitialize(final BA ba, String eventName) {
		super.innerInitialize(ba, eventName);
		if (ba.subExists(this.eventName + "_textchanged")) {
			getObject().addTextChangedListener(new TextWatcher() {
				private String old;

				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					old = s.toString();
				}

				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				public void afterTextChanged(Editable s) {
					ba.raiseEvent(getObject(), EditTextWrapper.this.eventName + "_textchanged", old, s.toString());
				}
			});
		}
		if (ba.subExists(this.eventName + "_focuschanged")) {
			getObject().setOnFocusChangeListener(new View.OnFocusChangeListener() {
				public void onFocusChange(View v, boolean hasFocus) {
					ba.raiseEvent(v, EditTextWrapper.this.eventName + "_focuschanged", hasFocus);
				}
			});
		}
	}
}
