// Stand-in for ProjectE's capability keys.
package moze_intel.projecte.api.capabilities;

import net.minecraftforge.common.capabilities.Capability;

public class PECapabilities {
    /**
     * A plain new key, whereas Forge obtains capabilities through CapabilityManager.
     */
    public static final Capability<IKnowledgeProvider> KNOWLEDGE_CAPABILITY = new Capability<>();
}
