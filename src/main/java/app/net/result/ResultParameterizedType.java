package app.net.result;

import retrofit2.Call;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A [Call] type with the given type argument, used to look up the adapter for the inner type.
 */
public final class ResultParameterizedType implements ParameterizedType {
   public final Type typeArgument;

   public ResultParameterizedType(Type typeArgument) {
      this.typeArgument = typeArgument;
   }

   @Override
   public final Type getRawType() {
      return Call.class;
   }

   @Override
   public final Type[] getActualTypeArguments() {
      // A new array each time, so callers cannot change the stored argument.
      return new Type[]{this.typeArgument};
   }

   @Override
   public final Type getOwnerType() {
      // Null owner, because the type is not nested in another type.
      return null;
   }
}
