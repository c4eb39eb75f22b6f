/*
 * Registers, on the client only, the mesh factories for three model layers so that renderers can
 * later bake those layers by their layer location.
 */
package net.callevex.eggogamble.init;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.callevex.eggogamble.client.model.Modeldicetable;
import net.callevex.eggogamble.client.model.Modelgamblingmachine_Converted;
import net.callevex.eggogamble.client.model.Modelsimple_blackjack_table;

@EventBusSubscriber(Dist.CLIENT)
public class EggoGambleModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Each call pairs a layer location with a method reference, and the method runs only when
		// the layer definitions are built.
		event.registerLayerDefinition(Modelsimple_blackjack_table.LAYER_LOCATION, Modelsimple_blackjack_table::createBodyLayer);
		event.registerLayerDefinition(Modelgamblingmachine_Converted.LAYER_LOCATION, Modelgamblingmachine_Converted::createBodyLayer);
		event.registerLayerDefinition(Modeldicetable.LAYER_LOCATION, Modeldicetable::createBodyLayer);
	}
}
