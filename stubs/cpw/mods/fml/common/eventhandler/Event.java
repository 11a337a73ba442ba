// Stand-in for FML's Event base class, written from the mod's calls; not Forge's code.
package cpw.mods.fml.common.eventhandler;

public abstract class Event {
    private boolean canceled;

    public boolean isCanceled() { return canceled; }

    public void setCanceled(boolean cancel) { canceled = cancel; }
}
