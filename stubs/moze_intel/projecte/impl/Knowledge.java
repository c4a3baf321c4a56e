// Stand-in for the knowledge ProjectE attaches to each player: its EMC balance.
package moze_intel.projecte.impl;

import java.math.BigInteger;
import moze_intel.projecte.api.capabilities.IKnowledgeProvider;
import moze_intel.projecte.api.capabilities.PECapabilities;
import net.minecraft.server.level.ServerPlayer;

public class Knowledge implements IKnowledgeProvider {
    private BigInteger emc;

    public Knowledge(BigInteger emc) { this.emc = emc; }

    public BigInteger getEmc() { return emc; }

    public void setEmc(BigInteger emc) { this.emc = emc; }

    /**
     * Sets the client's balance directly; ProjectE sends a sync packet.
     */
    public void sync(ServerPlayer player) {
        player.client.getCapability(PECapabilities.KNOWLEDGE_CAPABILITY).ifPresent(k -> k.setEmc(emc));
    }
}
