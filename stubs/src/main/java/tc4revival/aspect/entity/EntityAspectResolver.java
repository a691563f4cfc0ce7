// Stand-in for the Thaumcraft API.
package tc4revival.aspect.entity;
public final class EntityAspectResolver {
	public record Result(tc4revival.aspect.AspectAmounts aspects, String legacyIdentity) {}
}
