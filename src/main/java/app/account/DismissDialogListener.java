/*
 * Dialog click listener in which every action dismisses the dialog; the clicked button index n
 * never changes the outcome. actionId picks the branch, and the constructor taking a b_2 use case
 * always selects 7.
 */
package app.account;

import android.content.DialogInterface;

import com.dorravex.android.main.MainActivity;

import io.intercom.android.sdk.m5.conversation.usecase.b_2;

import kotlin.Unit;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final int actionId;

    /**
     * Any int is accepted. Values outside 0 to 7 fall to the default branch, which acts like 0.
     */
    public DismissDialogListener(int n) {
        actionId = n;
    }

    public DismissDialogListener(b_2 useCase) {
        actionId = 7;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        // Only branch 0 and the default check for a null dialog. Branches 1 to 7 call dismiss
        // directly and throw NullPointerException if the dialog is null.
        switch (actionId) {
            case 0: {
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                break;
            }
            case 1: {
                dialogInterface.dismiss();
                break;
            }
            case 2: {
                dialogInterface.dismiss();
                break;
            }
            case 3: {
                dialogInterface.dismiss();
                break;
            }
            case 4: {
                dialogInterface.dismiss();
                break;
            }
            case 5: {
                dialogInterface.dismiss();
                break;
            }
            case 6: {
                int n2 = MainActivity.STABLE;
                dialogInterface.dismiss();
                break;
            }
            case 7: {
                dialogInterface.dismiss();
                Unit unit = Unit.INSTANCE;
                break;
            }
            default: {
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                break;
            }
        }
    }
}
