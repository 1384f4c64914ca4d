package app.ads;

/** Passes state 3 to the player when run. */
public final class PlayerRunnable implements Runnable {

    public final AudioPlayer target;

    public PlayerRunnable(AudioPlayer target) {
      this.target = target;
    }

    @Override
    public final void run() {
      target.updateState(3);
    }
  }
