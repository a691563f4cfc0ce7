/*
 * A Forge recipe condition that reads an option name and an expected boolean from JSON. It passes
 * when the value that value() maps from ForbiddenConfig equals the expected boolean. The
 * Serializer builds the condition and defaults expected to true.
 */
package mileza;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.crafting.conditions.*;

/** The named option must equal "expected", true when absent. */
public final class RecipeConfigCondition implements ICondition {
	private static final ResourceLocation ID = new ResourceLocation(ForbiddenMagic.ID, "config");
	private final String option;
	private final boolean expected;
	private RecipeConfigCondition(String option, boolean expected) { this.option = option; this.expected = expected; }

	public static boolean value(String option) {
		return switch (option) {
			case "easy_research" -> ForbiddenConfig.value(ForbiddenConfig.EASY_RESEARCH);
			// Gluttony is read as an int: food research is on unless it is 1, and hardcore food
			// only at 2. For example, 0 gives food_research true and hardcore_food false.
			case "food_research" -> ForbiddenConfig.value(ForbiddenConfig.GLUTTONY) != 1;
			case "hardcore_food" -> ForbiddenConfig.value(ForbiddenConfig.GLUTTONY) == 2;
			// Unknown names throw only when the condition is tested, because read stores the
			// option name without checking it.
			default -> throw new IllegalArgumentException("Unknown config option " + option);
		};
	}
	@Override
	public ResourceLocation getID() { return ID; }
	@Override
	public boolean test(IContext context) { return value(option) == expected; }

	public static final class Serializer implements IConditionSerializer<RecipeConfigCondition> {
		@Override
		public RecipeConfigCondition read(JsonObject json) {
			return new RecipeConfigCondition(json.get("option").getAsString(), !json.has("expected") || json.get("expected").getAsBoolean());
		}
		@Override
		public ResourceLocation getID() { return ID; }
	}
}
