// Minecraft stand-in.
package net.minecraft.network.codec;

import net.minecraft.network.RegistryFriendlyByteBuf;

public interface ByteBufCodecs {
	/**
	 * Minecraft's VAR_INT works on any ByteBuf.
	 */
	StreamCodec<RegistryFriendlyByteBuf, Integer> VAR_INT = new StreamCodec<>() {
		public Integer decode(RegistryFriendlyByteBuf buffer) {
			return buffer.readVarInt();
		}

		public void encode(RegistryFriendlyByteBuf buffer, Integer value) {
			buffer.writeVarInt(value);
		}
	};
}
