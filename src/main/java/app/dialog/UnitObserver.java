/*
 * Converts the shown weight when the chosen unit changes, using 2.20462 pounds per kilogram.
 */
package app.dialog;

import androidx.lifecycle.Observer;

public final class UnitObserver implements Observer {
    public final WeightEntryDialog presenter;

    public UnitObserver(WeightEntryDialog presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onChanged(Object obj) {
        Integer value = (Integer) obj;
        WeightEntryDialog dialog = presenter;
        // A repeated emission of the current unit does nothing, so a weight is never converted
        // twice. A real change sets saved.
        if (dialog.weightUnit != value) {
            dialog.saved = true;
            // Convert the shown weight between pounds and kilograms
            if (value == 0) {
                dialog.viewModel.weight.setValue((dialog.viewModel.weight.getValue()) / 2.20462F);
            } else if (value == 1) {
                // For example, 70 becomes 154.32 here. Units other than 0 and 1 only update
                // weightUnit.
                dialog.viewModel.weight.setValue((dialog.viewModel.weight.getValue()) * 2.20462F);
            }
            dialog.weightUnit = value;
        }
    }
}
