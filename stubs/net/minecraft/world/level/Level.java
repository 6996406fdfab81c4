// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements LevelAccessor {
	private final boolean clientSide;
	private final FuelValues fuelValues = new FuelValues();
	private final Map<BlockPos, BlockState> states = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	protected final Map<BlockPos, Long> scheduledTicks = new LinkedHashMap<>();
	protected long gameTime;

	public Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	public boolean isClientSide() {
		return clientSide;
	}

	public boolean hasChunkAt(BlockPos pos) {
		// Only chunks -7 to 7 count as loaded; Minecraft asks the chunk source.
		return Math.abs(pos.getX() >> 4) < 8 && Math.abs(pos.getZ() >> 4) < 8;
	}

	public BlockState getBlockState(BlockPos pos) {
		// Unset positions give null, unlike Minecraft, which gives air.
		return states.get(pos);
	}

	public BlockEntity getBlockEntity(BlockPos pos) {
		return blockEntities.get(pos);
	}

	public void setBlockAndUpdate(BlockPos pos, BlockState state) {
		BlockState old = states.put(pos, state);
		blockEntities.remove(pos);
		if (state.getBlock() instanceof EntityBlock entityBlock) {
			blockEntities.put(pos, entityBlock.newBlockEntity(pos, state));
		}
		state.getBlock().onPlace(state, this, pos, old, false);
	}

	public void scheduleTick(BlockPos pos, Block block, int delay) {
		scheduledTicks.put(pos, gameTime + delay);
	}

	public FuelValues fuelValues() {
		return fuelValues;
	}
}
