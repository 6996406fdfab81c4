/*
 * Carries one furnace slot action from client to server: a slot index, block coordinates, a change
 * type and one extra int. The payload is registered for the client-to-server direction only. On
 * receipt, handler moves the work onto the game thread and passes the fields to handleSlotAction.
 * That method returns early unless the target chunk is loaded, and runs XpFurnaceProcedure for the
 * sending player only when the slot is between 12 and 17 and the change type is 1 or 2.
 */
package com.jalvivik.abfurnace.network;

import com.jalvivik.abfurnace.procedures.XpFurnaceProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@EventBusSubscriber(modid = "abfurnace")
public record NewFurnaceGuiSlotMessage(int slotID, int x, int y, int z, int changeType, int meta) implements CustomPacketPayload {
	public static final Type<NewFurnaceGuiSlotMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("abfurnace", "new_furnace_gui_slot_message"));
	/**
	 * Each of the six ints is written as a VarInt in the order slotID, x, y, z, changeType, meta,
	 * and the constructor reads them back in that same order, so changing either order breaks
	 * decoding.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, NewFurnaceGuiSlotMessage> STREAM_CODEC = StreamCodec.composite(ByteBufCodecs.VAR_INT, NewFurnaceGuiSlotMessage::slotID, ByteBufCodecs.VAR_INT, NewFurnaceGuiSlotMessage::x, ByteBufCodecs.VAR_INT,
			NewFurnaceGuiSlotMessage::y, ByteBufCodecs.VAR_INT, NewFurnaceGuiSlotMessage::z, ByteBufCodecs.VAR_INT, NewFurnaceGuiSlotMessage::changeType, ByteBufCodecs.VAR_INT, NewFurnaceGuiSlotMessage::meta, NewFurnaceGuiSlotMessage::new);

	@Override
	public Type<? extends CustomPacketPayload> type() {
		return TYPE;
	}

	public static void handler(NewFurnaceGuiSlotMessage message, IPayloadContext context) {
		// enqueueWork runs the lambda on the main game thread rather than the network thread, so
		// reading the player and level inside it happens there.
		context.enqueueWork(() -> {
			Player entity = context.player();
			// The record fields are passed in a different order than they are declared, so new
			// callers must follow the parameter order of handleSlotAction.
			handleSlotAction(entity, message.slotID, message.changeType, message.meta, message.x, message.y, message.z);
		});

	}

	/**
	 * Example: slot 14 with changeType 2 runs the procedure; slot 11 or changeType 0 does nothing.
	 */
	public static void handleSlotAction(Player entity, int slot, int changeType, int meta, int x, int y, int z) {
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;

		// Handle XP furnace slot actions
		// Check if the slot is an output slot (12-17) and the change type is 1 or 2
		if (slot >= 12 && slot <= 17 && (changeType == 1 || changeType == 2)) {
			// Collect XP from the furnace
			XpFurnaceProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerPayloads(RegisterPayloadHandlersEvent event) {
		// Payloads registered through this registrar share the protocol version string "1".
		final PayloadRegistrar registrar = event.registrar("1");
		registrar.playToServer(TYPE, STREAM_CODEC, NewFurnaceGuiSlotMessage::handler);
	}
}
