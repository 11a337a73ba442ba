/*
 * Holds one input block and the block that Transmutation_Stone puts in its place; the stone
 * matches inputs by reference identity.
 */
package com.syvemex.Transmutation;

import net.minecraft.block.Block;

public class TransmutationRecipe {
    Block input;
    Block output;

    public TransmutationRecipe(Block input, Block output){
        this.input = input;
        this.output = output;
    }
    public Block getInput(){
        return input;
    }
    public Block getOutput(){
        return output;
    }
}
