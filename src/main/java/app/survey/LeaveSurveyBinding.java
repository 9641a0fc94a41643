package app.survey;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

/**
 * The survey's leave dialog (dialog_leave_survey): stay and leave buttons (kind 10 of the merged
 * app.cache.insert.ResourceHolder, whose inflate is moved out here).
 */
public final class LeaveSurveyBinding implements ViewBinding {
	public final ConstraintLayout root;
	public final MaterialButton cancelButton;
	public final MaterialButton confirmButton;

	public LeaveSurveyBinding(ConstraintLayout root, MaterialButton cancelButton, MaterialButton confirmButton) {
		this.root = root;
		this.cancelButton = cancelButton;
		this.confirmButton = confirmButton;
	}

	@Override
	public View getRoot() {
		return root;
	}

	public static LeaveSurveyBinding inflate(LayoutInflater inflater) {
		View view = inflater.inflate(2131558476, null, false);
		int missingId = 2131362027;
		// Required views are checked in order, and missingId tracks the first absent id so the
		// exception can name it.
		if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131362027) != null) {
			missingId = 2131362070;
			MaterialButton firstButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362070);
			if (firstButton != null) {
				missingId = 2131362071;
				MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362071);
				if (secondButton != null) {
					missingId = 2131362356;
					if ((Guideline) ViewBindings.findChildViewById(view, 2131362356) != null) {
						missingId = 2131362928;
						if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131362928) != null) {
							missingId = 2131362945;
							if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131362945) != null) {
								return new LeaveSurveyBinding((ConstraintLayout) view, firstButton, secondButton);
							}
						}
					}
				}
			}
		}
		String resourceName = view.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
