package callbacks;

/**
 * Told by the unit switch views when the user picks another unit (0 metric, 1 imperial).
 */
public interface UnitChangeListener {
    void onUnitChanged(int unit);
}
