// Stand-in for Minecraft 1.21.8 (not the real game): a text that can be appended to.
package net.minecraft.network.chat;

public class MutableComponent implements Component {
	private final String text;

	MutableComponent(String text) {
		this.text = text;
	}

	public String getString() { return text; }
	public String toString() { return text; }
	public boolean equals(Object o) { return o instanceof Component c && c.getString().equals(text); }
	public int hashCode() { return text.hashCode(); }
}
