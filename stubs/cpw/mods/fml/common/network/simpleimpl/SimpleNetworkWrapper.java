// Stand-in for FML's SimpleNetworkWrapper, written from the mod's calls; not Forge's code.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;

public class SimpleNetworkWrapper {
    // The player that sendToServer sends as; set by the test or loader (no real client connection here).
    public static EntityPlayerMP clientPlayer;

    public final String name;
    private final Map<Integer, Class<?>> messages = new HashMap<Integer, Class<?>>();
    private final Map<Class<?>, Integer> discriminators = new HashMap<Class<?>, Integer>();
    private final Map<Side, Map<Class<?>, Class<?>>> handlers = new EnumMap<Side, Map<Class<?>, Class<?>>>(Side.class);

    public SimpleNetworkWrapper(String name) {
        this.name = name;
        for (Side s : Side.values()) handlers.put(s, new HashMap<Class<?>, Class<?>>());
    }

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
            Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side) {
        Class<?> old = messages.get(discriminator);
        if (old != null && old != message)
            throw new IllegalArgumentException("discriminator " + discriminator + " already used by " + old.getName());
        messages.put(discriminator, message);
        discriminators.put(message, discriminator);
        handlers.get(side).put(message, handler);
    }

    public void sendToServer(IMessage msg) {
        if (clientPlayer == null) throw new IllegalStateException("SimpleNetworkWrapper.clientPlayer is not set");
        deliver(msg, Side.SERVER, clientPlayer);
    }

    public void sendTo(IMessage msg, EntityPlayerMP player) { deliver(msg, Side.CLIENT, player); }

    // Encodes msg, rebuilds it on the receiving side, runs its handler there and sends any reply back.
    private void deliver(IMessage msg, Side to, EntityPlayerMP player) {
        // Runs on the calling thread and finishes before the send returns; FML sends a real packet
        // and runs the handler later on a network thread.
        Integer disc = discriminators.get(msg.getClass());
        if (disc == null) throw new IllegalArgumentException("unregistered message " + msg.getClass().getName());
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(disc);
        msg.toBytes(buf);
        Class<?> type = messages.get((int) buf.readByte());
        Class<?> handlerType = handlers.get(to).get(type);
        if (handlerType == null) throw new IllegalStateException("no " + to + " handler for " + type.getName());
        Side before = FMLCommonHandler.instance().getEffectiveSide();
        IMessage reply;
        try {
            IMessage received = (IMessage) create(type);
            received.fromBytes(buf);
            // A new handler object is made for each message; FML makes one when the message is
            // registered.
            @SuppressWarnings("unchecked")
            IMessageHandler<IMessage, IMessage> h =
                    (IMessageHandler<IMessage, IMessage>) create(handlerType);
            // On the client side the context gets no net handler; FML supplies the client's one.
            NetHandlerPlayServer net = to == Side.SERVER ? new NetHandlerPlayServer(player) : null;
            FMLCommonHandler.instance().setEffectiveSide(to);
            reply = h.onMessage(received, new MessageContext(net, to));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        } finally {
            buf.release();
            FMLCommonHandler.instance().setEffectiveSide(before);
        }
        if (reply != null) deliver(reply, to == Side.SERVER ? Side.CLIENT : Side.SERVER, player);
    }

    private static Object create(Class<?> c) throws ReflectiveOperationException {
        java.lang.reflect.Constructor<?> k = c.getDeclaredConstructor();
        k.setAccessible(true);
        return k.newInstance();
    }
}
