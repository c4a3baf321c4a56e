// Stand-in for ProjectE's player knowledge.
package moze_intel.projecte.api.capabilities;

import java.math.BigInteger;
import net.minecraft.server.level.ServerPlayer;

/**
 * Only EMC methods, unlike ProjectE's larger interface.
 */
public interface IKnowledgeProvider {
    BigInteger getEmc();

    void setEmc(BigInteger emc);

    void sync(ServerPlayer player);
}
