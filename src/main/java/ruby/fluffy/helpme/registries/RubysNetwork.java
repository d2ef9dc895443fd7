/*
 * Declares the mod's custom network payloads in the ru3yy namespace when NeoForge fires its
 * payload registration event. Six payloads travel from server to client and two from client to
 * server, and each is bound to its type, its codec and its handler.
 */
package ruby.fluffy.helpme.registries;

import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

import ruby.fluffy.helpme.utilites.kiss.KissPacket;
import ruby.fluffy.helpme.utilites.network.CauldronColorPacket;
import ruby.fluffy.helpme.utilites.network.DyedBlockColorPacket;
import ruby.fluffy.helpme.utilites.network.DyedChunkColorsPacket;
import ruby.fluffy.helpme.utilites.network.GouldenBackpackRainbowPacket;
import ruby.fluffy.helpme.utilites.network.PaintersBenchActionPacket;
import ruby.fluffy.helpme.utilites.network.RainbowSignSyncPacket;
import ruby.fluffy.helpme.utilites.network.RainbowSyncPacket;

public class RubysNetwork {

	/**
	 * Expects the RegisterPayloadHandlersEvent from the mod bus. Every payload sent at runtime
	 * must be registered here first.
	 */
	public static void register(final RegisterPayloadHandlersEvent event) {
		// The registrar's namespace is the same ru3yy used by the other registries.
		final PayloadRegistrar registrar = event.registrar("ru3yy");
		// Client-bound payloads are handled on the receiving client; the CODEC field of each
		// packet class encodes and decodes its data.
		registrar.playToClient(
				CauldronColorPacket.TYPE,
				CauldronColorPacket.CODEC,
				CauldronColorPacket::handle
		);
		registrar.playToClient(
				RainbowSyncPacket.TYPE,
				RainbowSyncPacket.CODEC,
				RainbowSyncPacket::handle
		);
		registrar.playToClient(
				RainbowSignSyncPacket.TYPE,
				RainbowSignSyncPacket.CODEC,
				RainbowSignSyncPacket::handle
		);
		registrar.playToClient(
				GouldenBackpackRainbowPacket.TYPE,
				GouldenBackpackRainbowPacket.CODEC,
				GouldenBackpackRainbowPacket::handle
		);
		// The server accepts this one and the kiss from clients. It uses STREAM_CODEC, not CODEC,
		// and its handler runs on data sent by a client.
		registrar.playToServer(
			PaintersBenchActionPacket.TYPE,
			PaintersBenchActionPacket.STREAM_CODEC,
			PaintersBenchActionPacket::handle
		);
		// A single-block dye color update sent to clients.
		registrar.playToClient(
			DyedBlockColorPacket.TYPE,
			DyedBlockColorPacket.CODEC,
			DyedBlockColorPacket::handle
		);
		// Sends a chunk's dye colors together, in contrast to the single-block packet above.
		registrar.playToClient(
			DyedChunkColorsPacket.TYPE,
			DyedChunkColorsPacket.CODEC,
			DyedChunkColorsPacket::handle
		);
		// The second server-bound payload named in the note above.
		registrar.playToServer(
			KissPacket.TYPE,
			KissPacket.STREAM_CODEC,
			KissPacket::handle
		);
	}
}
