// Stand-in for the game's PoseStack, not the game itself: a stack of scales only.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
    private final Deque<float[]> stack = new ArrayDeque<>();

    public PoseStack() {
        stack.push(new float[] { 1, 1, 1 });
    }

    public void m_85836_() {
        stack.push(stack.peek().clone());
    }

    public void m_85841_(float x, float y, float z) {
        float[] scale = stack.peek();
        scale[0] *= x;
        scale[1] *= y;
        scale[2] *= z;
    }

    public void m_85849_() {
        stack.pop();
    }

    /** The current scale on x, y and z. */
    public float[] scale() {
        return stack.peek();
    }
}
