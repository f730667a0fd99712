/*
 * Plain mutable holder pairing an integer width with an integer height.
 */
package oblatro.hollywoodquiz.model;

public class Dimension {
	public int width;
	public int height;
}
