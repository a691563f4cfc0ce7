// Stand-in for the Thaumcraft API.
package tc4revival.aspect;
public record Aspect(String id) {}
