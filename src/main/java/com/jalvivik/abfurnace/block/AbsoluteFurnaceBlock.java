/*
 * Block whose furnace logic runs from a block tick that reschedules itself: placing it schedules
 * the first tick one game tick ahead, and each tick runs the furnace procedure at the block's
 * coordinates and schedules the next. Using it opens the block entity's menu, with the position as
 * extra data.
 */
package com.jalvivik.abfurnace.block;

import com.jalvivik.abfurnace.init.AbfurnaceModBlockEntities;
import com.jalvivik.abfurnace.procedures.NewFurnaceOnTickUpdateProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class AbsoluteFurnaceBlock extends Block implements EntityBlock {
	public AbsoluteFurnaceBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		world.scheduleTick(pos, this, 1);
	}

	@Override
	public void tick(BlockState blockstate, ServerLevel world, BlockPos pos) {
		NewFurnaceOnTickUpdateProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
		world.scheduleTick(pos, this, 1);
	}

	@Override
	public void useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity) {
		// Only a server player opens it, and only when the block entity provides a menu; on the
		// client nothing happens.
		if (entity instanceof ServerPlayer player && world.getBlockEntity(pos) instanceof MenuProvider provider)
			player.openMenu(provider, pos);
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return AbfurnaceModBlockEntities.ABSOLUTE_FURNACE.get().create(pos, state);
	}
}
