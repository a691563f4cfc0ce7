// Stand-in for the Thaumcraft API.
package thaumcraft.api.research;
import net.minecraft.network.chat.Component;
public class ResearchTooltipEvent implements net.minecraftforge.eventbus.api.Event {
	private final String research;
	private Component description;
	public ResearchTooltipEvent(String research, boolean advanced, Component description) { this.research = research; this.description = description; }
	public String research() { return research; }
	public Component description() { return description; }
	public void setDescription(Component description) { this.description = description; }
}
